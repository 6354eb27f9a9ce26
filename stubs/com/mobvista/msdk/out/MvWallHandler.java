// Stand-in for the Mobvista ads SDK's MvWallHandler (com.mobvista.msdk.out.MvWallHandler): the app-wall handler
// type; the app keeps a field of it.
package com.mobvista.msdk.out;

public class MvWallHandler {
}
