package unnamed;

/**
 * Creates the layout object from window size, login info and sidebar repository.
 */
public interface FlowFactory {
    LayoutUtils create(long windowSize, LoginInfo loginInfo, SidebarRepository sidebarRepository);
}
