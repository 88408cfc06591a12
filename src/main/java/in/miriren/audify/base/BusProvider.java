/*
 * Holds one OttoBus for the whole process and hands it out as the shared Bus.
 */
package in.miriren.audify.base;

import com.squareup.otto.Bus;

public final class BusProvider {

  private static final OttoBus BUS = new OttoBus();

  public static Bus getInstance() {
    return BUS;
  }

}
