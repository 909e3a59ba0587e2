package unnamed;

public interface ViewStateOwner {
}
