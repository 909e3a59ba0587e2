package unnamed;

/**
 * Runs a three-argument callback whose work depends on kind. Kind 0 treats payload as text and
 * startTime as a color, and draws the text in the body typography. Any other kind treats payload
 * as a NetworkConnection and startTime as a deadline, and waits for bytes to be sent.
 */
public final class CallbackAdapter implements TernaryOperation {
   public final int kind;
   public final long startTime;
   public final Object payload;

   public CallbackAdapter(int kind, long startTime, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.startTime = startTime;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.kind) {
         case 0:
            String text = (String)this.payload;
            long color = this.startTime;
            ContentScope scope = (ContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // When shouldExecute returns false, the group is skipped with skipGroup and nothing is
            // drawn.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TextRenderer.draw(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypeScaleLocals.LOCAL)).body, composer, 0, 0, 65530);
            } else {
               composer.skipGroup();
            }

            return UnitValue.INSTANCE;
         default:
            NetworkConnection connection = (NetworkConnection)this.payload;
            long deadline = this.startTime;
            byte[] data = (byte[])first;
            ActionCallback onSent = (ActionCallback)second;
            ActionCallback onFailed = (ActionCallback)third;
            data.getClass();
            onSent.getClass();
            onFailed.getClass();
            DualPathRecordWriter writer = connection.recordWriter;
            writer.getClass();
            // The wait is the time left before the deadline, clamped to 1 to 5000 ms. For example,
            // 800 ms left waits 800, an overdue deadline waits 1, and 9000 left waits 5000. Note
            // that onFailed is passed before onSent.
            long remaining = deadline - ((Number)connection.clock.invoke()).longValue();
            writer.awaitUntilSent(data, onFailed::invoke, onSent::invoke, Math.min(5000L, remaining < 1L ? 1L : remaining));
            return UnitValue.INSTANCE;
      }
   }
}
