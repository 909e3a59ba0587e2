/*
 * Replays a captured set of arguments as a two-argument call. The constructor stores eleven
 * values, and g, given a composer and an Integer, passes them in the same order they were given,
 * with the composer and a flags value, to ComposeHelpers.ConfigContent. The Integer is only
 * checked, never read, and the call always returns KotlinUnit.a.
 */
package unnamed;

public final class ConfigInvoker implements BinaryFunction {
    public final boolean $autoStart;
    public final SessionConfig $initialConfig;
    public final String $initialConfigJson;
    public final String $initialPrivacyUrl;
    public final String $initialToken;
    public final NoArgFunction $onBackCallback;
    public final boolean $onBuyCallback;
    public final ClientOptions $onEnglishCallBack;
    public final boolean $onEnglishCallback;
    public final BaseModifier $onError;
    public final boolean $onPlanSync;

    public ConfigInvoker(boolean z, boolean z2, SessionConfig qk, String str, String str2, NoArgFunction yaVar, boolean z3, boolean z4, String str3, ClientOptions gs, BaseModifier h, int i) {
        this.$autoStart = z;
        // The second boolean argument is stored here, and the first in $autoStart, so the two
        // booleans' positions must stay in step with ConfigContent's parameters.
        this.$onBuyCallback = z2;
        this.$initialConfig = qk;
        this.$initialConfigJson = str;
        this.$initialToken = str2;
        this.$onBackCallback = yaVar;
        this.$onPlanSync = z3;
        this.$onEnglishCallback = z4;
        this.$initialPrivacyUrl = str3;
        this.$onEnglishCallBack = gs;
        this.$onError = h;
    }

    @Override // unnamed.BinaryFunction
    public final Object g(Object obj, Object obj2) {
        AbstractComposer composer = (AbstractComposer) obj;
        ((Integer) obj2).getClass();
        // The flags are always computed from the constant 1, whatever Integer was passed in.
        int updateChangedFlags = ChangedFlagsHelper.c0(1);
        boolean z = this.$autoStart;
        boolean z2 = this.$onBuyCallback;
        SessionConfig sessionConfig = this.$initialConfig;
        String str = this.$initialConfigJson;
        String str2 = this.$initialToken;
        NoArgFunction yaVar = this.$onBackCallback;
        ComposeHelpers.ConfigContent(z, z2, sessionConfig, str, str2, yaVar, this.$onPlanSync, this.$onEnglishCallback, this.$initialPrivacyUrl, this.$onEnglishCallBack, this.$onError, composer, updateChangedFlags);
        return KotlinUnit.a;
    }
}
