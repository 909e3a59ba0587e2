/*
 * Base for checks that keep a fixed owner and report whether they are active.
 */
package unnamed;

public abstract class AbstractCheck {
   public final CheckOwner owner;

   public AbstractCheck(CheckOwner owner) {
      this.owner = owner;
   }

   public abstract boolean isActive();
}
