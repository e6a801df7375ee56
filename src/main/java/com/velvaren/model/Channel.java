/*
 * Mutable holder pairing a channel name with its device tokens, which the constructors or setters
 * fill in.
 */
package com.velvaren.model;

import java.util.List;

/**
 * Channel representation.
 */
public class Channel {
  
  private String channel;
  
  private List<String> device_tokens; 

  /**
   * Both fields stay null until they are set.
   */
  public Channel() {

  }

  public Channel(String channel) {
    this.channel = channel;
  }

  public Channel(String channel, List<String> deviceTokens) {
    this.channel = channel;
    this.device_tokens = deviceTokens;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getChannel() {
    return channel;
  }

  public List<String> getDeviceTokens() {
    return device_tokens;
  }

  /**
   * The list reference is stored as given, not copied, so later changes to it by the caller show
   * through the getter.
   */
  public void setDeviceTokens(List<String> deviceTokens) {
    this.device_tokens = deviceTokens;
  }
}
