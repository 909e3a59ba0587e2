package unnamed;

public final class FinancialConnectionsConstants {
    public static final JsonBuilder ENCODED_FLOW;
    public static final JsonConfiguration DEFAULT_POLICY;
    public static final ExecutionContext EMPTY_STATE;
    public static final ApiVersion CLIENT_API_BETA;

    static {
        // The beta value is built from a single element; the static block runs once, on first use
        // of the class.
        ApiBetas options = new ApiBetas(Kinds.V("financial_connections_client_api_beta=v1"), 0);
        CLIENT_API_BETA = new ApiVersion(options.a(), 5);
        
        ENCODED_FLOW = JsonFormatFactory.f(new JsonFormatConfigurer(20));
        
        ExecutorDispatcher dispatcher = SharedDispatchers.a;
        DEFAULT_POLICY = JsonConfiguration.p;
        EMPTY_STATE = EmptyJobState.c0;
    }
}
