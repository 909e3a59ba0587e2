/*
 * Starts an integrity-token request and returns its pending result at once. requestToken logs the
 * nonce, builds a call carrying the request, the cloud project number and the nonce together with
 * a completion source, posts it to the service's dispatcher, and returns that completion source's
 * a field.
 */
package unnamed;

public final class IntegrityTokenRequester {
    public final qo7 client;
    public final long cloudProjectNumber;
    public final long nonce;

    public IntegrityTokenRequester(qo7 client, long cloudProjectNumber, long nonce) {
        this.client = client;
        this.cloudProjectNumber = cloudProjectNumber;
        this.nonce = nonce;
    }

    public final su7 requestToken(wo7 request) {
        mo7 service = this.client.a;
        Object[] paramArguments = new Object[1];
        long nonce = this.nonce;
        paramArguments[0] = Long.valueOf(nonce);
        service.a.b("requestExpressIntegrityToken(%s)", paramArguments);
        rv6 completionSource = new rv6();
        jo7 call = new jo7(service, completionSource, request, this.cloudProjectNumber, nonce, completionSource);
        qn7 dispatcher = service.e;
        // getClass() makes a null dispatcher fail here with NullPointerException, before the task
        // is built.
        dispatcher.getClass();
        bp7 task = new bp7(dispatcher, completionSource, completionSource, call);
        dispatcher.a().post(task);
        return completionSource.a;
    }
}
