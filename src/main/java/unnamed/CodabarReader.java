/*
 * Decodes a Codabar barcode from one row of pixels for zxing. decodeRow first turns the row into
 * alternating run lengths. It then looks for a start guard A to D with enough white before it, and
 * decodes seven-run characters spaced eight runs apart until it meets a second guard or runs out
 * of runs. Next it checks the white after the last character and checks every run width against
 * limits built from the decoded characters. Finally it maps indices to letters and returns the
 * text with two end points. runLengths, runCount and resultBuilder are instance state reset on
 * each call, so one instance must not decode two rows at once.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

public final class CodabarReader extends OneDReader {
   /**
    * Index i of patternEncodings belongs to alphabet[i]; both tables have 20 entries in the same
    * order.
    */
   public static final char[] alphabet = "0123456789-$:/.+ABCD".toCharArray();
   public static final int[] patternEncodings = new int[]{3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
   public static final char[] startStopChars = new char[]{'A', 'B', 'C', 'D'};
   public final StringBuilder resultBuilder = new StringBuilder(20);
   public int[] runLengths = new int[80];
   public int runCount = 0;

   // Reads the seven runs from position as a pattern and returns its index, or -1.
   public final int decodeCharacter(int position) {
      // At least one run must exist after the seven, so a pattern that ends on the last run is
      // rejected.
      int end = position + 7;
      if (end < this.runCount) {
         int[] runs = this.runLengths;
         int minSpace = Integer.MAX_VALUE;
         int index = 0;
         int minBar = Integer.MAX_VALUE;
         int maxBar = 0;

         for(int i = position; i < end; i += 2) {
            int run = runs[i];
            if (run < minBar) {
               minBar = run;
            }

            if (run > maxBar) {
               maxBar = run;
            }
         }

         // Each threshold is the midpoint of the narrowest and widest bar (or space) in this
         // pattern, and a run above it counts as wide.
         int barThreshold = (minBar + maxBar) / 2;
         int maxSpace = 0;

         for(int i = position + 1; i < end; i += 2) {
            int run = runs[i];
            if (run < minSpace) {
               minSpace = run;
            }

            if (run > maxSpace) {
               maxSpace = run;
            }
         }

         int spaceThreshold = (minSpace + maxSpace) / 2;
         // The mask starts above bit 6 and shifts before each test, so run 0 sets bit 6 and run 6
         // sets bit 0. Example: runs 1,1,1,1,1,3,3 give both thresholds 2 and pattern 3.
         int mask = 128;
         int pattern = 0;

         for(int i = 0; i < 7; ++i) {
            int threshold = (i & 1) == 0 ? barThreshold : spaceThreshold;
            mask >>= 1;
            if (runs[position + i] > threshold) {
               pattern |= mask;
            }
         }

         // Searches the table linearly; a pattern not in the table returns -1.
         while(true) {
            int[] encodings = patternEncodings;
            if (index >= encodings.length) {
               return -1;
            }

            if (encodings[index] == pattern) {
               return index;
            }

            ++index;
         }
      }

      return -1;
   }

   /**
    * A null array contains nothing.
    */
   public static boolean containsChar(char[] chars, char key) {
      if (chars != null) {
         for(char candidate : chars) {
            if (candidate == key) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException {
      // Clears the state left by the previous row.
      Arrays.fill(this.runLengths, 0);
      this.runCount = 0;
      // Counting starts at the first white pixel. A row with no white pixel has no barcode.
      int offset = row.getNextUnset(0);
      int end = row.getSize();
      if (offset >= end) {
         throw NotFoundException.getNotFoundInstance();
      }

      int runLength = 0;
      boolean isWhite = true;

      // Run 0 holds the leading white margin. Bars then sit at
      // odd indices and spaces at even ones.
      for(; offset < end; ++offset) {
         if (row.get(offset) != isWhite) {
            ++runLength;
         } else {
            int[] runs = this.runLengths;
            int count = this.runCount;
            runs[count] = runLength;
            int newCount = count + 1;
            this.runCount = newCount;
            // The array doubles once full, so index runCount is always free for the next write,
            // including the final run stored after the loop.
            if (newCount >= runs.length) {
               int[] grown = new int[newCount * 2];
               System.arraycopy(runs, 0, grown, 0, newCount);
               this.runLengths = grown;
            }

            isWhite ^= true;
            runLength = 1;
         }
      }

      int[] runs = this.runLengths;
      int count = this.runCount;
      runs[count] = runLength;
      int newCount = count + 1;
      this.runCount = newCount;
      if (newCount >= runs.length) {
         int[] grown = new int[newCount * 2];
         System.arraycopy(runs, 0, grown, 0, newCount);
         this.runLengths = grown;
      }

      // Only odd indices are tried, since a character must start on a bar.
      for(int start = 1; start < this.runCount; start += 2) {
         int charIndex = decodeCharacter(start);
         if (charIndex != -1) {
            char[] chars = alphabet;
            char first = chars[charIndex];
            char[] guards = startStopChars;
            if (containsChar(guards, first)) {
               int patternSize = 0;

               for(int i = start; i < start + 7; ++i) {
                  patternSize += this.runLengths[i];
               }

               // The white run before the guard must be at least half the guard's width, except
               // when the guard directly follows run 0.
               if (start == 1 || this.runLengths[start - 1] >= patternSize / 2) {
                  StringBuilder result = this.resultBuilder;
                  result.setLength(0);
                  int next = start;

                  while(true) {
                     int decoded = decodeCharacter(next);
                     if (decoded == -1) {
                        throw NotFoundException.getNotFoundInstance();
                     }

                     // Stores the pattern index, not the letter, until the width checks are done.
                     result.append((char)decoded);
                     // Each character takes seven runs plus one gap run, so the next character
                     // starts eight runs later.
                     int following = next + 8;
                     // Stops on a guard that is not the first character, or when too few runs
                     // remain for another character.
                     if (result.length() > 1 && containsChar(guards, chars[decoded]) || following >= this.runCount) {
                        int[] lengths = this.runLengths;
                        // next now points at the space right after the last character, and the
                        // loop below sums that character's seven runs.
                        next += 7;
                        int trailingSpace = lengths[next];
                        int lastPatternSize = 0;

                        for(int i = -8; i < -1; ++i) {
                           lastPatternSize += this.runLengths[following + i];
                        }

                        // That trailing white must be at least half the last character's width,
                        // unless the row ends there.
                        if (following < this.runCount && trailingSpace < lastPatternSize / 2) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        // Sorts every run into four groups, indexed by the wide bit times two plus
                        // one for a space: narrow bar, narrow space, wide bar, wide space.
                        int[] sizes = new int[]{0, 0, 0, 0};
                        int[] counts = new int[]{0, 0, 0, 0};
                        int lastIndex = result.length() - 1;
                        int pos = start;
                        int charPos = 0;
                        int[] encodings;

                        while(true) {
                           int j = 6;
                           encodings = patternEncodings;
                           if (charPos > lastIndex) {
                              break;
                           }

                           // Pattern bits are read from the lowest, so run 6 takes bit 0 and run 0
                           // takes bit 6.
                           int pattern = encodings[result.charAt(charPos)];

                           for(; j >= 0; --j) {
                              int category = (pattern & 1) * 2 + (j & 1);
                              sizes[category] += this.runLengths[pos + j];
                              ++counts[category];
                              pattern >>= 1;
                           }

                           pos += 8;
                           ++charPos;
                        }

                        // Narrow runs may range from 0 up to the midpoint of the narrow and wide
                        // averages. Wide runs may range from that midpoint up to (2 × total + 1.5)
                        // / count. Example: narrow bars averaging 2 and six wide bars totalling 30
                        // give a limit of 3.5 and a wide maximum of 10.25.
                        float[] maxes = new float[4];
                        float[] mins = new float[4];

                        for(int i = 0; i < 2; ++i) {
                           mins[i] = 0.0F;
                           int wide = i + 2;
                           float narrowAverage = (float)sizes[i] / counts[i];
                           float wideSize = (float)sizes[wide];
                           float wideCount = (float)counts[wide];
                           maxes[i] = mins[wide] = (wideSize / wideCount + narrowAverage) / 2.0F;
                           maxes[wide] = (wideSize * 2.0F + 1.5F) / wideCount;
                        }

                        int checkPos = start;

                        // Any run outside its group's range rejects the whole row.
                        for(int i = 0; i <= lastIndex; ++i) {
                           int pattern = encodings[result.charAt(i)];

                           for(int j = 6; j >= 0; --j) {
                              int category = (pattern & 1) * 2 + (j & 1);
                              float size = (float)this.runLengths[checkPos + j];
                              if (size < mins[category] || size > maxes[category]) {
                                 throw NotFoundException.getNotFoundInstance();
                              }

                              pattern >>= 1;
                           }

                           checkPos += 8;
                        }

                        // Turns the stored indices into letters.
                        for(int i = 0; i < result.length(); ++i) {
                           result.setCharAt(i, chars[result.charAt(i)]);
                        }

                        if (!containsChar(guards, result.charAt(0))) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        // This end check matters when decoding stopped because the runs ran out,
                        // not because it met a guard.
                        if (!containsChar(guards, result.charAt(result.length() - 1))) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        // At least four characters are needed: two guards and two more.
                        if (result.length() <= 3) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        int index;
                        // Guards are kept only with the RETURN_CODABAR_START_END hint; otherwise
                        // both are removed.
                        if (hints != null && hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                           index = 0;
                        } else {
                           result.deleteCharAt(result.length() - 1);
                           index = 0;
                           result.deleteCharAt(0);
                        }

                        int runningCount = 0;

                        // Both ends are sums of run lengths, so they are measured from the first
                        // unset bit of the row. The right end stops after the
                        // last character's seventh run.
                        for(; index < start; ++index) {
                           runningCount += this.runLengths[index];
                        }

                        // left is the sum of all runs before the start guard.
                        float left = (float)runningCount;

                        // right adds runs up to but not including the trailing white, since next
                        // was moved onto it.
                        for(; start < next; ++start) {
                           runningCount += this.runLengths[start];
                        }

                        ResultPoint[] points = new ResultPoint[2];
                        String text = result.toString();
                        float y = (float)rowNumber;
                        points[0] = new ResultPoint(left, y);
                        points[1] = new ResultPoint((float)runningCount, y);
                        BarcodeFormat format = BarcodeFormat.CODABAR;
                        Result decodeResult = new Result(text, null, points, format);
                        // The served zxing core (3.4.1) has no SYMBOLOGY_IDENTIFIER key; the identifier goes under OTHER.
                        decodeResult.putMetadata(ResultMetadataType.OTHER, "]F0");
                        return decodeResult;
                     }

                     next = following;
                  }
               }
            }
         }
      }

      // Reached when no start position gave a valid barcode.
      throw NotFoundException.getNotFoundInstance();
   }
}
