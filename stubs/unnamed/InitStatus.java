package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the start-up status.
public class InitStatus {
}
