package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor description: only the URL the game opens.
 */
public interface SensorInfo {

  String getUrl();
}
