/*
 * Android activity that adds nothing to Capacitor's BridgeActivity.
 */
package com.briralia.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means every lifecycle step runs BridgeActivity's own code.
 */
public class MainActivity extends BridgeActivity {}
