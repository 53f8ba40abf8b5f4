package unnamed;

/** The sidebar repository FlowFactory.create takes; no recovered file reads a member of it. */
public final class SidebarRepository {
}
