package javax.microedition.sensor;

import org.microemu.cldc.sensor.Connection;

/**
 * Stand-in for the JSR-256 sensor manager, for machines without an accelerometer: it lists the
 * stand-in accelerometer in org.microemu.cldc.sensor.Connection for the quantity "acceleration".
 */
public class SensorManager {

  public static SensorInfo[] findSensors(String quantity, String contextType) {
    if (!"acceleration".equals(quantity)) {
      return new SensorInfo[0];
    }
    // contextType is ignored here, unlike JSR-256.
    return new SensorInfo[] {new SensorInfo() {
      public String getUrl() {
        return Connection.URL;
      }
    }};
  }
}
