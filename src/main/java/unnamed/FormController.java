package unnamed;

public interface FormController {
}
