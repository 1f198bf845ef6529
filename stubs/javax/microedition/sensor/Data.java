package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 data of one channel: only its values.
 */
public interface Data {

  double[] getDoubleValues();
}
