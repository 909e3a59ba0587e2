/*
 * A three-argument composable body whose kind picks what it renders for label: kind 0 a
 * ContentFrame around a LabelContent, kind 1 a full-width header, and any other kind label as
 * plain text in the current type scale's text style. The second argument is the UiComposer and the
 * third its change flags, and each branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContent implements TernaryOperation {

    public final String label;
    public final int kind;

    public ComposableContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object revision, Object modifier) {

        UiComposer composer2 = (UiComposer) revision;

        int res = (int) modifier;

        UnitValue res2 = UnitValue.INSTANCE;

        switch (kind) {

            case 0: {

                ItemScope flag = (ItemScope) composer;
                // getClass serves only as a null check on the scope, throwing NullPointerException
                // if it is null.
                flag.getClass();
                ContentFrame.render(null,
                        LambdaFactory.composable(1686792714,
                                new LabelContent(label, 3),
                                composer2),
                        composer2, 48);

                return res2;

            }

            case 1: {

                ItemScope flag = (ItemScope) composer;
                flag.getClass();

                // A null label becomes an empty header text instead of reaching headerText.
                String headerLabel = label == null ? "" : label;

                FontCallbackBase.headerText(headerLabel, Sizing.fillWidth(Modifiers.NONE, 1.0F), composer2, 48);

                return res2;

            }

        }

        RowHost host = (RowHost) composer;
        host.getClass();

        // The flags decide whether this group runs: res 16 gives (16 & 17) == 16, so shouldRun
        // gets false; res 0 or 17 gives true. When shouldRun returns false the group is skipped
        // instead of drawn.
        if (composer2.shouldRun(res & 1, (res & 17) != 16)) {

            TypeScale typeScale = (TypeScale) composer2.consume(TypeScaleLocals.CURRENT);
            TextStyleConfig style = typeScale.textStyle;

            TextRenderer.draw(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer2,
                    0,
                    0,
                    65534);

        } else {
            composer2.skipGroup();
        }

        return res2;

    }
}
