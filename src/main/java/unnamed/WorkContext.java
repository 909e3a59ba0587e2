package unnamed;

/** The context background work of the payment SDK runs in (its dispatcher). */
public class WorkContext implements a44 {
}
