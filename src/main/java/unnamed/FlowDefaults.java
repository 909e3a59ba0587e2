package unnamed;

public abstract class FlowDefaults {
   /**
    * Built once at class load and shared by every user.
    */
   public static final Dimens flow = AnimationSpecs.tween(300, 0, EasingCurves.DEFAULT, 2);
}
