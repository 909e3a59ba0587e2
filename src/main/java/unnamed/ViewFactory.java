package unnamed;

public interface ViewFactory {
    /**
     * Builds one view component from the given context and parameters.
     */
    ViewComponent create(ViewContext viewContext, ViewParams viewParams);
}
