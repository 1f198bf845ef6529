import javax.microedition.lcdui.Image;

/**
 * Scales images for Shape. processAlpha keeps the source's transparency (sprites); without it the
 * result is opaque (full-screen backgrounds). smooth blends the four nearest source pixels; without
 * it each destination pixel takes the nearest one.
 */
public class ImageUtils {

  /**
   * srcW and srcH must stay below 32768 or the << 16 below overflows, and destW or destH of zero
   * divides by zero.
   */
  public static Image resize(Image src, int destW, int destH, boolean processAlpha, boolean smooth) {
    int srcW = src.getWidth();
    int srcH = src.getHeight();
    int[] srcData = new int[srcW * srcH];
    src.getRGB(srcData, 0, srcW, 0, 0, srcW, srcH);
    int[] destData = new int[destW * destH];
    // 16.16 fixed point steps through the source for each destination pixel.
    int stepX = (srcW << 16) / destW;
    int stepY = (srcH << 16) / destH;
    int pos = 0;
    for (int y = 0; y < destH; y++) {
      int fy = y * stepY;
      int sy = fy >> 16;
      for (int x = 0; x < destW; x++) {
        int fx = x * stepX;
        int sx = fx >> 16;
        int pixel;
        if (smooth) {
          // On the last column or row the neighbour is the pixel itself, so the index never passes
          // the edge.
          int sx2 = sx + 1 < srcW ? sx + 1 : sx;
          int sy2 = sy + 1 < srcH ? sy + 1 : sy;
          // The top 8 bits of the fraction are the weight: fx = 0x18000 gives sx = 1 and wx = 128,
          // halfway to sx2.
          int wx = (fx >> 8) & 255;
          int wy = (fy >> 8) & 255;
          pixel = blend(blend(srcData[sy * srcW + sx], srcData[sy * srcW + sx2], wx),
          blend(srcData[sy2 * srcW + sx], srcData[sy2 * srcW + sx2], wx), wy);
        } else {
          pixel = srcData[sy * srcW + sx];
        }
        if (!processAlpha) {
          // Forced opaque so stray alpha in the source cannot show through a background.
          pixel |= 0xFF000000;
        }
        destData[pos++] = pixel;
      }
    }
    return Image.createRGBImage(destData, destW, destH, processAlpha);
  }

  /**
   * Mixes two ARGB pixels channel by channel; weight 0 gives a, 256 would give b.
   */
  private static int blend(int a, int b, int weight) {
    int result = 0;
    for (int shift = 0; shift < 32; shift += 8) {
      int ca = (a >>> shift) & 255;
      int cb = (b >>> shift) & 255;
      // The arithmetic shift floors a negative difference, and & 255 keeps each channel inside its
      // own byte; weight tops out at 255, so b is never fully reached.
      result |= ((ca + (((cb - ca) * weight) >> 8)) & 255) << shift;
    }
    return result;
  }
}
