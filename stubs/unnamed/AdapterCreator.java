package unnamed;

// Stand-in for the mobile ads SDK (not served by the registry): the mediation adapter creator.
public class AdapterCreator {
}
