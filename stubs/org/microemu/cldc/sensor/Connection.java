package org.microemu.cldc.sensor;

import javax.microedition.sensor.Data;
import javax.microedition.sensor.SensorConnection;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in accelerometer for MicroEmulator, which opens a "sensor:" URL through this class. It
 * reports the tilt in axes (x, y, z in m/s^2): level by default, and what a test sets.
 */
public class Connection implements ClosedConnection, SensorConnection {
  public static final String URL = "sensor:acceleration";
  public static double[] axes = {0, 0, 9.81};

  public javax.microedition.io.Connection open(String name) {
    return new Connection();
  }

  /**
   * bufferSize below 1 is not rejected here; JSR-256 throws.
   */
  public Data[] getData(int bufferSize) {
    Data[] data = new Data[axes.length];
    for (int i = 0; i < axes.length; i++) {
      final double[] values = new double[bufferSize];
      for (int j = 0; j < bufferSize; j++) {
        values[j] = axes[i];
      }
      data[i] = new Data() {
        public double[] getDoubleValues() {
          return values;
        }
      };
    }
    return data;
  }

  public void close() {
  }
}
