package unnamed;

public abstract class SemanticsTestMetadata {
    public static final ReceiverProperty[] PROPERTIES;
    public static final SemanticsPropertyKey TEST_METADATA;

    static {
        // Property reference to a testMetadata getter on SemanticsPropertyReceiver that returns
        // String. The key is named "TestMetadata".
        PROPERTIES = new ReceiverProperty[] {
            new ExtensionPropertyReference(SemanticsTestMetadata.class, "testMetadata", "getTestMetadata(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")
        };
        TEST_METADATA = new SemanticsPropertyKey("TestMetadata", new SemanticsMergePolicy(19));
    }
}
