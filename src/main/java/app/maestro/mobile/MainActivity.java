/*
 * An Android activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package app.maestro.mobile;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing.
 */
public class MainActivity extends BridgeActivity {}
