/*
 * Five stages: configure, create, upgrade, downgrade and open, in declaration order.
 */
package unnamed;

public enum DbCallbackStage {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
