package unnamed;

public class qb5 {
}
