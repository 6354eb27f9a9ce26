// Stand-in for the Mobvista ads SDK's Frame (com.mobvista.msdk.out.Frame): a group of native ads. The stand-in
// loads none.
package com.mobvista.msdk.out;

public class Frame {
}
