/*
 * Reads a body through the inherited source until that source reports end of stream, then
 * remembers it is exhausted. Later reads return -1 at once. The inherited b() runs once, either at
 * end of stream or on a close before the end.
 */
package unnamed;

public final class BufferedSourceWrapper extends Http1BodySource {
   public boolean sourceExhausted;

   public BufferedSourceWrapper(Http1ExchangeReader owner) {
      super(owner);
   }

   public final void close() {
      // o is the inherited closed flag, so a second close does nothing.
      if (!o) {
         if (!this.sourceExhausted) {
            this.b();
         }

         o = true;
      }
   }

   public final long v(okio.Buffer sink, long byteCount) throws java.io.IOException {
      sink.getClass();
      if (!o) {
         if (this.sourceExhausted) {
            byteCount = -1L;
         } else {
            // Each read asks the parent for up to 8192 bytes, whatever byteCount the caller
            // passed.
            byteCount = super.v(sink, 8192L);
            if (byteCount == -1L) {
               // The flag is set before b() runs, so a later close will not call b() a second
               // time.
               this.sourceExhausted = true;
               this.b();
               byteCount = -1L;
            }
         }

         return byteCount;
      } else {
         Preconditions.throwArgument("closed");
         return 0L;
      }
   }
}
