// Plain stand-in for AndEngine (GLES2-AnchorCenter): no GL, no drawing.
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();
}
