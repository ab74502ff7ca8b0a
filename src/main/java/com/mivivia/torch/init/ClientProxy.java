/*
 * Overrides registerRenders with an empty body, so it adds nothing.
 */
package com.mivivia.torch.init;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void registerRenders() {
		
	}
	
}
