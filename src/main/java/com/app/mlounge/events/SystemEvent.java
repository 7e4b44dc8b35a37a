/*
 * Holds one public, mutable ACTION value chosen from five constants.
 */
package com.app.mlounge.events;

public class SystemEvent {

    public ACTION action;


    public enum ACTION {HIDE_CHANNEL_LIST, STOP_LOADING_RD, DONE_LOADING_RD, RELOAD_LIST, REFRESH_COUNTER};

}
