/*
 * Runs a recharger that turns registered material into three counters and spends them on a
 * rechargeable item. Slot 0 holds material; each tick its stack is converted into stick, coal or
 * torch units using per-item values from CoalStickAndTorchesRegister. Coal and stick are then
 * combined one for one into torch units, and torch units are passed to the ITorchRechargable item
 * in slot 1. The block's metadata picks a capacity tier in the static arrays and bounds every
 * counter. Counters and both slots are written to NBT, and the same NBT is sent to clients as the
 * description packet.
 */
package com.mivivia.torch.blocks.tileentities;

import com.mivivia.torch.api.ITorchRechargable;
import com.mivivia.torch.init.CoalStickAndTorchesRegister;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/////*******Class*******/////
public class TorchRechargerTileEntity extends TileEntity implements IInventory
{
	///*******Attributes *******///
	
	/**values**/
	int torchValue = 0;
	/**
	 * Stick and coal are only spent in equal amounts, and one of each yields one torch unit.
	 */
	int stickValue = 0;
	int coalValue = 0;
	
	/**ItemStacks**/
	ItemStack stackStored;//d'ou est prit la "matiere" pour recharger
	ItemStack stackCharging;//la torche qui se recharge

	
	/**Max Values**/
	public static final int[] maxCoalValueFromMeta = {128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768};
	/**
	 * Indexed by metadata tier 0 to 8, with each tier double the previous one; torch capacity is
	 * twice the coal and stick capacity, e.g. tier 0 holds 256 torch units against 128 each of
	 * coal and stick.
	 */
	public static final int[] maxStickValueFromMeta = {128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768};
	public static final int[] maxTorchValueFromMeta = {256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536};
	
	///*******Override Methods*******///
	
	//Read from NBT
	@Override
	public void func_145839_a(NBTTagCompound compound) //A NBT tag as a parameter
	{
		 super.func_145839_a(compound);
		 this.torchValue = compound.func_74762_e("TorchValue");
		 this.stickValue = compound.func_74762_e("StickValue");
		 this.coalValue = compound.func_74762_e("CoalValue");
		
		 // A slot is only restored when a compound tag (NBT type 10) is stored under its key;
		 // otherwise the field keeps its current value.
		 if(compound.func_150297_b("StoredItem", 10))
        {
            NBTTagCompound itemCompound = compound.func_74775_l("StoredItem"); 
            this.stackStored = ItemStack.func_77949_a(itemCompound);
        }
		 if(compound.func_150297_b("ChargingItem", 10))
	        {
	            NBTTagCompound itemCompound = compound.func_74775_l("ChargingItem"); 
	            this.stackCharging = ItemStack.func_77949_a(itemCompound);
	        }
	}
	
	//Write to NBT
	@Override
	public void func_145841_b(NBTTagCompound compound)
	{
		 super.func_145841_b(compound);
		 compound.func_74768_a("TorchValue", torchValue);
		 compound.func_74768_a("StickValue", stickValue);
		 compound.func_74768_a("CoalValue", coalValue);
		 
		 // Empty slots write no key, which the presence check on read relies on.
		 if (this.stackStored != null)
		 {
		       NBTTagCompound itemCompound = new NBTTagCompound();
		       this.stackStored.func_77955_b(itemCompound);
		       compound.func_74782_a("StoredItem", itemCompound);
		 }
		 if (this.stackCharging != null)
		 {
		       NBTTagCompound itemCompound = new NBTTagCompound();
		       this.stackCharging.func_77955_b(itemCompound);
		       compound.func_74782_a("ChargingItem", itemCompound);
		 }
	}
	
	//Methods for Packet
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound compound = new NBTTagCompound();
		// The packet carries the full saved state, so the client receives counters and both slots.
		this.func_145841_b(compound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, compound);
	}
	
	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt)
	{
		// The client applies the packet through the same NBT read used for loading.
		this.func_145839_a(pkt.func_148857_g());  
	}

	//Update
	@Override
	public boolean canUpdate()
	{
		return true;
	}
	
	@Override
	public void func_145845_h()
	{
		// -1 is read from the block's metadata before it indexes the capacity arrays.
		if(this.field_145847_g == -1)this.func_70296_d();
		
		// Conversion, then transfer, then charging, so material inserted this tick can reach the
		// charging item in the same tick.
		if(stackStored != null)updateStackStored();
		updateTransfers();
		updateCharging();
		
		this.func_70296_d();
	}
	
	//Get Value and ItemStack from stack stored
	public void updateStackStored()
	{
		try{
		// Only items known to the register are converted; anything else stays in the slot.
		if(this.func_94041_b(0, stackStored))//we can convert the stack
		{
			//update stick value
			if(stickValue < maxStickValueFromMeta[this.field_145847_g] && CoalStickAndTorchesRegister.isStick(stackStored.func_77973_b()))//check if this stack is a stick and we not over the max value
			{
				int singleValue = CoalStickAndTorchesRegister.getStickValue(stackStored.func_77973_b());
				
				// Example: stick value 1, cap 128, stickValue 100, stack of 64; 164 exceeds 128,
				// so the loop adds 28 single items and the stack shrinks to 36. An item whose
				// value would overshoot the cap is never partly used.
				if(singleValue*stackStored.field_77994_a + stickValue <= maxStickValueFromMeta[this.field_145847_g])
				{
					stickValue += singleValue*stackStored.field_77994_a;
					stackStored = null;
				}
				else
				{
					int i = 0;
					while(stickValue + singleValue <= maxStickValueFromMeta[this.field_145847_g])
					{
						stickValue += singleValue;
						i++;
					}
					
					stackStored.field_77994_a -= i;
					if(stackStored.field_77994_a <= 0)stackStored = null;
				}
			}
			
			//update coal value
			if(coalValue < maxCoalValueFromMeta[this.field_145847_g] && stackStored != null && CoalStickAndTorchesRegister.isCoal(stackStored.func_77973_b()))//same for coal
			{
				int singleValue = CoalStickAndTorchesRegister.getCoalValue(stackStored.func_77973_b());
				
				if(singleValue*stackStored.field_77994_a + coalValue <= maxCoalValueFromMeta[this.field_145847_g])
				{
					coalValue += singleValue*stackStored.field_77994_a;
					stackStored = null;
				}
				else
				{
					int i = 0;
					while(coalValue + singleValue <= maxCoalValueFromMeta[this.field_145847_g])
					{
						coalValue += singleValue;
						i++;
					}
					
					stackStored.field_77994_a -= i;
					if(stackStored.field_77994_a <= 0)stackStored = null;
				}
			}
			
			//update torch value
			if(torchValue < maxTorchValueFromMeta[this.field_145847_g] && stackStored != null && CoalStickAndTorchesRegister.isTorch(stackStored.func_77973_b()))//same for torch
			{
				int singleValue = CoalStickAndTorchesRegister.getTorchValue(stackStored.func_77973_b());
				
				if(singleValue*stackStored.field_77994_a + torchValue <= maxTorchValueFromMeta[this.field_145847_g])
				{
					torchValue += singleValue*stackStored.field_77994_a;
					stackStored = null;
				}
				else
				{
					int i = 0;
					while(torchValue + singleValue <= maxTorchValueFromMeta[this.field_145847_g])
					{
						torchValue += singleValue;
						i++;
					}
					
					stackStored.field_77994_a -= i;
					if(stackStored.field_77994_a <= 0)stackStored = null;
				}
			}
		}
		}catch(NullPointerException e){
			System.err.println("NullPointer");
		}
	}
	
	//Transfers Values
	public void updateTransfers()
	{
		//on essayer de recharger les torches
		if(torchValue < maxTorchValueFromMeta[this.field_145847_g])//is not full
		{
			// Example, tier 0: torch 200 needs 56; with coal 80 and stick 60 the torch fills to
			// 256, leaving coal 24 and stick 4.
			int torchNedded = maxTorchValueFromMeta[this.field_145847_g] - torchValue;
			
			if(torchNedded <= Math.min(coalValue, stickValue))//need and able
			{
				torchValue = maxTorchValueFromMeta[this.field_145847_g];
				coalValue -= torchNedded;
				stickValue -= torchNedded;
			}
			else
			{
				
				// Example: coal 30, stick 40 gives 30 torch units and leaves coal 0, stick 10.
				int torchRecharged = Math.min(coalValue, stickValue);
				
				coalValue -= torchRecharged;
				stickValue -= torchRecharged;
				torchValue += torchRecharged;
			}
		}
	}
	
	//Set charge(lux) to an item
	public void updateCharging()
	{
		// The slot check rejects null and non-ITorchRechargable items, which keeps the cast below
		// from failing.
		if(func_94041_b(1, stackCharging))
		{
			ITorchRechargable torchRechargable = (ITorchRechargable)stackCharging.func_77973_b();
			
			int nedded = torchRechargable.getLuxNedded(stackCharging);
			
			// Example: torchValue 40 with 100 needed gives 40 and empties the store; torchValue
			// 300 gives 100 and keeps 200.
			if(torchValue <= nedded)
			{
				torchRechargable.recharge(stackCharging, torchValue);
				torchValue = 0;
			}
			else
			{
				torchValue -= nedded;
				torchRechargable.recharge(stackCharging, nedded);
			}
		}
	}
	/**Inventory code**/
	
	//Size
	@Override
	public int func_70302_i_()
	{
		// Slot 0 is material, slot 1 is the item being charged.
		return 2;
	}
	
	//Get
	@Override
	public ItemStack func_70301_a(int slot)
	{
		switch(slot)
		{
		case 0 :
			return stackStored;
		case 1 :
			return stackCharging;
		default :
			return null;
		}
    }
	
	//Other GET
	@Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        switch(slot)
        {
        case 0 :
        {
            if (this.stackStored == null) return null;

                ItemStack itemstack;

                // Taking at least the whole stack hands over the stored object itself; a smaller
                // amount splits off a new stack.
                if (amount >= this.stackStored.field_77994_a)
                {
                    itemstack = this.stackStored;
                    this.stackStored = null;
                    this.func_70296_d();
                }
                else
                {
                    itemstack = this.stackStored.func_77979_a(amount);

                    if (this.stackStored.field_77994_a <= 0) this.stackStored = null;

                    this.func_70296_d();
                }

                return itemstack;
            }
        case 1 :
        {
                if (this.stackCharging == null) return null;

                ItemStack itemstack;

                if (amount >= this.stackCharging.field_77994_a)
                {
                    itemstack = this.stackCharging;
                    this.stackCharging = null;
                    this.func_70296_d();
                }
                else
                {
                    itemstack = this.stackCharging.func_77979_a(amount);

                    if (this.stackCharging.field_77994_a <= 0) this.stackCharging = null;

                    this.func_70296_d();
                }

                return itemstack;
        }
        default :
        	return null;
        }
     }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        switch(slot)
        {
        case 0 :
        	// Returns and clears the slot without the dirty call made by the split method.
        	if(this.stackStored == null)return null;

        	else
        	{
        		ItemStack stack = stackStored;
        		this.stackStored = null;

                return stack;
        	}
        case 1 :
        	if(this.stackCharging == null)return null;

        	else
        	{
        		ItemStack stack = stackCharging;
        		this.stackCharging = null;

                return stack;
        	}
        default :
        	return null;
        }
    }
    
	//Set ItemStack
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		// Stores any stack given, without consulting the slot check, and ignores other slot
		// numbers.
		switch(slot)
		{
		case 0 :
		{
			stackStored = stack;
			break;
		}
		case 1 :
		{
			stackCharging = stack;
			break;
		}
		}
    }
	
	//Name
	@Override
	public String func_145825_b()
	{
		return "tile.torch_recharger";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public int func_70297_j_()
	{
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this tile is still the one at its position and the player is within 8
		// blocks (squared distance 64).
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}
	
	@Override
	public void func_70295_k_()
	{

	}
	
	@Override
	public void func_70305_f()
	{

	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Null is rejected before the slot switch so neither case dereferences it.
		if(stack == null)return false;
		
		switch(slot)
		{
		case 0 :
		{
			return CoalStickAndTorchesRegister.isRegistered(stack.func_77973_b());
		}
		case 1 :
		{
			if(stack.func_77973_b() instanceof ITorchRechargable)return true;
			else return false;
		}
		default :
			return false;
		}
	}
	
	///*******Gets Value*******///
	public int getTorchValue()
	{
		return torchValue;
	}
	
	public int getStickValue()
	{
		return stickValue;
	}
	
	public int getCoalValue()
	{
		return coalValue;
	}
	
	public int getMaxTorchValue()
	{
		// Same -1 read of the block's metadata as in the update, so a tile can be queried before
		// its first tick.
		if(field_145847_g == -1)this.func_70296_d();
		
		// The metadata tier read above indexes the same array that bounds torchValue during
		// updates.
		return maxTorchValueFromMeta[field_145847_g];
	}
	
	public int getMaxStickValue()
	{
		if(field_145847_g == -1)this.func_70296_d();
		
		return maxStickValueFromMeta[field_145847_g];
	}
	
	public int getMaxCoalValue()
	{
		if(field_145847_g == -1)this.func_70296_d();
		
		return maxCoalValueFromMeta[field_145847_g];
	}
	
	public ItemStack getStackStored()
	{
		return stackStored;
	}
	
	public ItemStack getStackCharging()
	{
		return stackCharging;
	}
	
	///*******toString override*******///
	@Override
	public String toString()
	{
		// Example output: 10;5;3p=1;64;-2, with no separator between the coal value and "p=".
		return torchValue + ";" + stickValue + ";" + coalValue + "p=" + field_145851_c + ";" + field_145848_d + ";" + field_145849_e;
	}
}
