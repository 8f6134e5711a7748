package app.ui2;

import C0.D0_2;
import C0.y0;

/**
 * Combines Modifier.Node with D0_2 and y0 and declares nothing of its own.
 */
public abstract class BaseComposeState extends androidx.compose.ui.Modifier.Node implements D0_2, y0 {}
