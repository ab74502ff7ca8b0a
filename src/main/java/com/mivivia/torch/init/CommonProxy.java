/*
 * Base proxy whose registerRenders does nothing; ClientProxy overrides it, also empty.
 */
package com.mivivia.torch.init;

public class CommonProxy {
	
	public void registerRenders() {
		
	}
	
}
