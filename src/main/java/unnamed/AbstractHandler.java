package unnamed;

public abstract class AbstractHandler implements Handler2 {}
