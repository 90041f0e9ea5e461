/*
 * Names every command a dispatcher can route, used as the keys of the shell's command map.
 */
package com.brivovia.payment.face;

/**
 * Commands a host game sends through a dispatcher; ActivityCallback comes from the SDK's activity.
 */
public enum Commands {
	InitSdk, Pay, ExitSdk, GetProductList, StartService, StopService, CheckAndDownload, SetInfo, ActivityCallback
}
