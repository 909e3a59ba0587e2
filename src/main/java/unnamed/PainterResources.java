/*
 * Loads a drawable as an ImagePainter inside a replace group of the composer and caches the
 * painter in that group's remembered slot, so recompositions reuse it. painterResource only
 * forwards to load.
 */
package unnamed;

import android.content.Context;

/** Painters of drawable resources, loaded in the composition's context and remembered per call site. */
public final class PainterResources {
    private PainterResources() {
    }

    public static ImagePainter load(int resource, int changed, UiComposer composer) {
        Context context = (Context) composer.consume(Locals.LOCAL_CONTEXT);
        // startReplaceGroup and endGroup must stay paired around the slot access, so that the
        // remembered value is read from and written to this group.
        composer.startReplaceGroup(-1032224041);
        // The slot holds {resource, painter}; the painter is reloaded when the resource changes.
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Object[]) || !Integer.valueOf(resource).equals(((Object[]) slot)[0])) {
            slot = new Object[]{resource, new ImagePainter(context.getDrawable(resource))};
            composer.updateRememberedValue(slot);
        }
        composer.endGroup(false);
        return (ImagePainter) ((Object[]) slot)[1];
    }

    public static ImagePainter painterResource(int resource, int changed, UiComposer composer) {
        return load(resource, changed, composer);
    }
}
