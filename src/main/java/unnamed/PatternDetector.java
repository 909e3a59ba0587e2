/*
 * Confirms pattern centers found on a horizontal scan of a ZXing BitMatrix by scanning the same
 * column vertically, and keeps the candidates in possibleCenters. A caller passes the three run
 * lengths that ended at column j on row i. handlePossibleCenter measures the runs again upward and
 * downward and checks the totals and run sizes against moduleSize. It then returns an averaged
 * center if a nearby candidate of similar size exists, or stores the new candidate, tells the
 * callback and returns null. The stateCount array is reused as scratch space, so one detector
 * should serve one caller at a time.
 */
package unnamed;

import java.util.ArrayList;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

public final class PatternDetector {

   public final BitMatrix image;
   public final ArrayList<CornerRadii> possibleCenters;
   public final int startX;
   public final int startY;
   public final int width;
   public final int height;
   public final float moduleSize;
   public final int[] stateCount;
   public final ResultPointCallback callback;

   public PatternDetector(BitMatrix image,
                          int startX,
                          int startY,
                          int width,
                          int height,
                          float moduleSize,
                          ResultPointCallback callback) {
      this.image = image;
      this.possibleCenters = new ArrayList<CornerRadii>(5);
      this.startX = startX;
      this.startY = startY;
      this.width = width;
      this.height = height;
      this.moduleSize = moduleSize;
      this.stateCount = new int[3];
      this.callback = callback;
   }

   /**
    * @param stateCount counts of the three runs just read
    * @return true iff every count lies within half the module size of it
    */
   public final boolean isCenterConsistent(int[] stateCount) {
      // Each run must lie within half a module of moduleSize. With moduleSize 4 the limit is 2, so
      // runs of 3, 4 and 5 pass, but a run of 6 fails because |4 - 6| is not below 2.
      float maxVariance = moduleSize / 2.0f;
      for (int i = 0; i < 3; i++) {
         if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
            return false;
         }
      }
      return true;
   }

   /**
    * Cross-checks a candidate vertically and records it.
    *
    * @return the averaged center if it matches an earlier candidate, else null
    */
   public final CornerRadii handlePossibleCenter(int i, int j, int[] stateCount) {
      int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
      // j is taken as the end of the third run, so stepping back over that run and half the middle
      // one lands in the middle run. For j 20 and runs 3, 4, 3 this gives 20 - 3 - 2 = 15.
      float centerJ = j - stateCount[2] - stateCount[1] / 2.0f;

      // Re-cross check
      int maxCount = stateCount[1] * 2;
      BitMatrix image = this.image;
      int maxY = image.getHeight();
      int[] crossCheckStateCount = this.stateCount;

      crossCheckStateCount[0] = 0;
      crossCheckStateCount[1] = 0;
      crossCheckStateCount[2] = 0;

      // Start counting up from center
      int i2 = i;
      // Going up from row i, set bits extend the middle run and unset bits then form the run
      // above. Reaching the top edge inside the middle run rejects the candidate.
      while (i2 >= 0 && image.get((int) centerJ, i2) && crossCheckStateCount[1] <= maxCount) {
         crossCheckStateCount[1]++;
         i2--;
      }
      // If already too many modules in this state or ran off the edge:
      if (i2 < 0 || crossCheckStateCount[1] > maxCount) {
         return null;
      }
      while (i2 >= 0 && !image.get((int) centerJ, i2) && crossCheckStateCount[0] <= maxCount) {
         crossCheckStateCount[0]++;
         i2--;
      }
      if (crossCheckStateCount[0] > maxCount) {
         return null;
      }

      // Now also count down from center
      i2 = i + 1;
      // Starts one row below i, because row i was already counted in the upward pass.
      while (i2 < maxY && image.get((int) centerJ, i2) && crossCheckStateCount[1] <= maxCount) {
         crossCheckStateCount[1]++;
         i2++;
      }
      // Hitting the bottom edge inside the middle run rejects the candidate; reaching an edge
      // while counting an outer run does not.
      if (i2 == maxY || crossCheckStateCount[1] > maxCount) {
         return null;
      }
      while (i2 < maxY && !image.get((int) centerJ, i2) && crossCheckStateCount[2] <= maxCount) {
         crossCheckStateCount[2]++;
         i2++;
      }
      if (crossCheckStateCount[2] > maxCount) {
         return null;
      }

      int stateCountTotal2 = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2];
      // Vertical and horizontal totals must differ by less than 40% of the horizontal total. A
      // horizontal total of 10 allows vertical totals of 7 to 13, since a difference of 4 gives
      // 20, which is not below 20.
      if (5 * Math.abs(stateCountTotal2 - stateCountTotal) >= 2 * stateCountTotal) {
         return null;
      }
      if (!isCenterConsistent(crossCheckStateCount)) {
         return null;
      }

      // i2 now sits just past the lower run, so stepping back over that run and half the middle
      // run gives the vertical center.
      float centerI = i2 - crossCheckStateCount[2] - crossCheckStateCount[1] / 2.0f;
      // The module size is averaged from the horizontal runs only.
      float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      ArrayList<CornerRadii> possibleCenters = this.possibleCenters;
      int size = possibleCenters.size();
      for (int k = 0; k < size; k++) {
         CornerRadii center = possibleCenters.get(k);
         // A stored candidate within one module size on both axes, whose module size differs by at
         // most 1 or by at most its own size, counts as the same pattern. The two are averaged and
         // returned, and the list is left unchanged.
         if (Math.abs(centerI - center.getY()) <= estimatedModuleSize && Math.abs(centerJ - center.getX()) <= estimatedModuleSize) {
            float moduleSizeDiff = Math.abs(estimatedModuleSize - center.radius);
            if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.radius) {
               return new CornerRadii((center.getX() + centerJ) / 2.0f, (center.getY() + centerI) / 2.0f, (center.radius + estimatedModuleSize) / 2.0f);
            }
         }
      }
      // On a first sighting the candidate is stored for later confirmation and reported to the
      // callback, but null is still returned.
      CornerRadii point = new CornerRadii(centerJ, centerI, estimatedModuleSize);
      possibleCenters.add(point);
      ResultPointCallback callback = this.callback;
      if (callback != null) {
         callback.foundPossibleResultPoint(point);
      }
      return null;
   }

}
