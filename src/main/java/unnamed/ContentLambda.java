/*
 * A two-argument composable body that picks by kind how to render content inside host. Kinds 0 and
 * 1 and the fallback take a UiComposer and change flags, skip the group when the flags show no
 * change and the composer is skipping, and otherwise hand content and host to a renderer: an
 * ObservableHolder's defaults, ValuesContent.render, or the CardOwner style of the host's owner.
 * The two-argument constructor fixes kind 2, which goes down the fallback path.
 */
package unnamed;

public final class ContentLambda implements BinaryOperation {

    /**
     * Every kind other than 0, 1 and 9 takes the owner path, so host must then be a ContentHost
     * whose owner is a CardOwner.
     */
    public final int kind;
    public final Object host;
    public final Object content;

    @Override
    public Object invoke(Object composer, Object revision) {

        UnitValue res = UnitValue.INSTANCE;

        if (kind == 0) {

            UiComposer content = (UiComposer) composer;

            int flags = ((Number) revision).intValue();

            // (flags & 3) == 2 means bit 1 set and bit 0 clear, for example flags 2 or 6; only
            // then, and only while the composer is skipping, is rendering skipped.
            if ((flags & 3) == 2 && content.isSkipping()) {
                content.skipGroup();
            } else {
                ObservableHolder field = (ObservableHolder) this.content;
                field.defaults.render((ContentHost) host, content, 0);
            }

            return res;

        }

        if (kind == 1) {

            UiComposer content = (UiComposer) composer;

            int revisionGroup = ((Number) revision).intValue();

            if ((revisionGroup & 3) == 2 && content.isSkipping()) {
                content.skipGroup();
            } else {

                ValuesState values = (ValuesState) this.content;
                ContentScope scope = (ContentScope) host;

                ValuesContent.render(values, scope, content, 0);

            }

            return res;

        }

        if (kind == 9) {
            // Kind 9 composes its content, a composable body, directly.
            return ((BinaryOperation) this.content).invoke(composer, revision);
        }

        UiComposer content = (UiComposer) composer;

        int flags = ((Number) revision).intValue();
        ContentHost scope = (ContentHost) host;

        if ((flags & 3) == 2 && content.isSkipping()) {
            content.skipGroup();
        } else {
            OwnerBase field = scope.owner;
            // Throws if the host has no owner, before the cast to CardOwner.
            field.getClass();
            CardOwner card = (CardOwner) field;

            card.style.render((ContentSlot) this.content, scope, content, 0);

        }

        return res;

    }

    public ContentLambda(ContentHost host, ContentSlot content) {
        this.kind = 2;
        this.host = host;
        this.content = content;
    }

    /**
     * Arguments come as kind, content, host, which differs from the host-then-content order of the
     * other constructor.
     */
    public ContentLambda(int kind, Object content, Object host) {
        this.kind = kind;
        this.content = content;
        this.host = host;
    }
}
