// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.redstone.displayLink.target;

public record DisplayTargetStats(int maxRows, int maxColumns) {
}
