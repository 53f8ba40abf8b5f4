package unnamed;

/**
 * AppsSettingsInfo's companion object.
 */
public final class CompanionObj {
}
