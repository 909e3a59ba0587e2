/*
 * One node in a back-linked chain of encoding segments, holding the running bit total up to and
 * including itself. The constructor starts from the previous node's total, adds a mode header when
 * the mode or character set changes, then adds the cost of this segment's characters.
 */
package unnamed;

public final class BitSizeNode {
   public final EncodingMode type;
   public final int offset;
   public final int stride;
   public final int size;
   public final BitSizeNode parent;
   public final int bitSize;

   public BitSizeNode(
      QrCodeBuilder data,
      EncodingMode mode,
      int start,
      int charsetIndex,
      int count,
      BitSizeNode next,
      VersionInfo versionInfo
   ) {
      super();
      this.type = mode;
      this.offset = start;
      EncodingMode byteMode = EncodingMode.BYTE;
      int var8;
      // Non-byte modes inherit the previous node's charset index, while byte mode or a first node
      // uses the index passed in.
      if (mode != byteMode && next != null) {
         var8 = next.stride;
      } else {
         var8 = charsetIndex;
      }

      this.stride = var8;
      this.size = count;
      this.parent = next;
      int total;
      if (next != null) {
         total = next.bitSize;
      } else {
         total = 0;
      }

      // Set when the character set differs from the previous node's.
      boolean charsetChanged;
      // A first byte node counts as a charset change whenever its charset index is nonzero.
      if (mode == byteMode && next == null && this.stride != 0
         || next != null && this.stride != next.stride) {
         charsetChanged = true;
      } else {
         charsetChanged = false;
      }

      // A header costs countBits for the version plus 4. It is charged at the chain's start, on a
      // mode switch, or when the charset changes.
      if (next == null || mode != next.type || charsetChanged) {
         total += mode.countBits(versionInfo) + 4;
      }

      switch (mode.ordinal()) {
         case 1:
            total += count != 1 ? (count == 2 ? 7 : 10) : 4;
            break;
         case 2:
            total += count != 1 ? 11 : 6;
            break;
         case 4:
            CharsetTable state = (CharsetTable) data.state;
            String dataStr = (String) data.data;
            String target = dataStr.substring(start, count + start);
            // Ordinal 4 costs the byte length of the covered substring in its charset times 8, and
            // a charset change adds another 12 bits.
            total += target.getBytes(state.charsets[charsetIndex].charset()).length * 8;
            if (charsetChanged) {
               total += 12;
            }
            break;
         case 6:
            total += 13;
            break;
         default:
            break;
      }

      this.bitSize = total;
   }
}
