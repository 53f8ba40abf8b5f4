// Stand-in for an event a SelectionController handles.
package unnamed

interface ControllerEvent
