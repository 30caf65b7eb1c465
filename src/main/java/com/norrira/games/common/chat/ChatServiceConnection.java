package com.norrira.games.common.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.norrira.chatim.ChatAidlInterface;

import app.util2.Logger2;
import app.util2.DeviceInfo2;
import app.game.ServiceRegistry;

public class ChatServiceConnection implements ServiceConnection {
  public final ChatManager chatManager;
  
  public ChatServiceConnection(ChatManager chatManager) {
    this.chatManager = chatManager;
  }
  
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    ChatManager.setConnected(this.chatManager, true);
    Logger2.info("jdoe", "连接消息服务成功。。。。。");
    ChatManager.setChatBinder(this.chatManager, ChatAidlInterface.Stub.asInterface(binder));
    try {
      ChatManager.getChatBinder(this.chatManager).setCallBack(new ChatCallback(this));
      ChatManager.getChatBinder(this.chatManager).setToken(ChatManager.getToken3(this.chatManager), "" + ServiceRegistry.getInstance().getUserSession().getUserId(), String.valueOf(DeviceInfo2.loadDeviceId()), this.chatManager.getSocketUrl());
      return;
    } catch (RemoteException remoteException) {
      remoteException.printStackTrace();
      return;
    } 
  }
  
  @Override
  public void onServiceDisconnected(ComponentName name) {
    ChatManager.setConnected(this.chatManager, false);
    ChatManager.setChatBinder(this.chatManager, null);
    int i = 0;
    if (System.currentTimeMillis() - ChatManager.getSessionId(this.chatManager) > 10000L) {
      i = 1;
    } else {
      i = 0;
    } 
    if (i != 0)
      ChatManager.setUserId(this.chatManager, 0); 
    // Reconnect after 4 s; at most 20 tries unless 10 s passed since the last one
    if (i != 0 || ChatManager.getUserId(this.chatManager) < 20) {
      ChatManager.getSyncHandler(this.chatManager).removeCallbacksAndMessages(null);
      ChatManager.getSyncHandler(this.chatManager).postDelayed(this.chatManager.pollRunnable, 4000L);
      ChatManager.setUserId(this.chatManager, ChatManager.getUserId(this.chatManager) + 1);
      ChatManager.setSessionId(this.chatManager, System.currentTimeMillis());
    } 
  }
}
