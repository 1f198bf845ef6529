package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor connection: only the read the game makes.
 */
public interface SensorConnection extends javax.microedition.io.Connection {

  Data[] getData(int bufferSize) throws java.io.IOException;
}
