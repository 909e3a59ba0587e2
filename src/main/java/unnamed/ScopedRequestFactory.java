/*
 * Registers result contracts with the owner's ResultRegistry under a key made from name and the
 * contract's class name, so name "pay" and contract class a.B give the key "pay_a.B".
 */
package unnamed;

public final class ScopedRequestFactory implements ResultCaller {

    public final String name;
    public final RegistryOwner provider;

    public ScopedRequestFactory(String name, RegistryOwner provider) {
        this.name = name;
        this.provider = provider;
    }

    @Override
    public ResultLauncher launcherFor(ResultCallback scope, ResultContract contract) {

        ResultContract contract2 = contract;
        contract2.getClass();

        ResultRegistry registrar = provider.getRegistry();
        String modelLabel = contract.getClass().getName();
        // The same name and contract class always yield the same key, so repeated calls register
        // under one key.
        String tag = name + "_" + modelLabel;

        ResultLauncher wrapped = registrar.register(tag, contract2, scope);

        return wrapped;

    }
}
