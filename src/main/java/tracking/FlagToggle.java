/*
 * Posts a Boolean on MessageBus code 48: true from enable, false from disable.
 */
package tracking;

import event.MessageBus;

public class FlagToggle {


	//发布开启标志
	public static void enable(){
		MessageBus.post(48, new Boolean(true));
	}


	//发布关闭标志
	public static void disable(){
		MessageBus.post(48, new Boolean(false));
	}

}
