/*
 * Three states: open on the left, open on the right, or closed.
 */
package com.pridetro.common_library.widgets;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
