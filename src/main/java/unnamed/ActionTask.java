/*
 * Runs a no-argument callback whose work depends on kind. Kind 0 applies the engine's pending
 * token and pending value. Any other kind invalidates the engine's parent. Both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionTask extends LambdaBase implements ActionCallback {
   public final int kind;
   public final ConnectionEngine target;

   public ActionTask(ConnectionEngine engine, int kind) {
      super(0);
      this.kind = kind;
      this.target = engine;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            ConnectionEngine engine = this.target;
            StateToken token = engine.pendingToken;
            // If no token is pending, this throws a NullPointerException before applyToken runs.
            token.getClass();
            engine.applyToken(token, engine.pendingValue);
            return UnitValue.INSTANCE;
         }
         default: {
            ConnectionEngine engine = this.target;
            ConnectionEngine parent = engine.parent;
            if (parent != null) {
               parent.invalidate();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
