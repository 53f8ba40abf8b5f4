// Stand-ins for the types OffsetModifier's draw call takes (the overlay's view, the surface painted
// on, its transform, bounds and options); markers, as no overlay is drawn.
package unnamed

interface OverlayView

interface PaintSurface

interface DrawTransform

interface DrawBounds

interface DrawOptions
