package app.mode.ui;

import j6.o_2;

/**
 * Two stateless shared instances; primary is assigned to each download request.
 */
public final class DefaultCallbacks implements o_2 {
    public static final DefaultCallbacks primary = new DefaultCallbacks();
    public static final DefaultCallbacks secondary = new DefaultCallbacks();
}
