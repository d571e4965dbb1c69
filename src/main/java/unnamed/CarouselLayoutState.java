/*
 * Holds a carousel's resting state together with two ordered lists of states that step toward the
 * start and end edges, and blends between them as scrolling progresses. The constructor measures
 * how far each list travels and precomputes cumulative fractions with computeFractions.
 * interpolate maps a progress value into one of the lists, finds the two steps whose fractions
 * bracket it, and has CarouselState blend them. moveItem and shiftItems are static helpers that
 * build new states from an existing one through CarouselStateBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CarouselLayoutState {

    public final float[] endFractions;
    private final List<CarouselState> endStateSteps;
    public final float startDistance;
    public final float[] startFractions;
    private final List<CarouselState> startStateSteps;
    public final CarouselState centerState;
    public final float endDistance;

    /**
     * The lists are wrapped, not copied, so callers must leave them unchanged: the wrappers would
     * show a later change while the distances and fractions stay as computed here.
     */
    public CarouselLayoutState(CarouselState centerState, ArrayList startStateSteps, ArrayList endStateSteps) {
        this.centerState = centerState;
        this.startStateSteps = Collections.unmodifiableList(startStateSteps);
        this.endStateSteps = Collections.unmodifiableList(endStateSteps);

        float itemOffsetCenter = centerState.getCenterItem().centerPosition;
        // Start travel is measured on centre items as step minus rest, and end travel on focal
        // items as rest minus step, using the step getFromEnd(1, ...) picks. These match the
        // per-step differences computeFractions uses for each side.
        float initialDistance = ((CarouselState) ConcatHelpers.getFromEnd(1, startStateSteps)).getCenterItem().centerPosition - itemOffsetCenter;
        this.startDistance = initialDistance;
        float finalDistance = centerState.getFocalItem().centerPosition - ((CarouselState) ConcatHelpers.getFromEnd(1, endStateSteps)).getFocalItem().centerPosition;
        this.endDistance = finalDistance;

        this.startFractions = computeFractions(initialDistance, startStateSteps, true);
        this.endFractions = computeFractions(finalDistance, endStateSteps, false);
    }

    // Cumulative share of the total distance reached at each step; the last step is pinned to 1.
    public static float[] computeFractions(float distance, ArrayList states, boolean isStartState) {
        // Entry 0 stays at the Java default of 0. Example: distance 100 with centre positions 0,
        // 30, 60 and 100 gives deltas 0.3, 0.3 and 0.4 and fractions {0, 0.3, 0.6, 1}. An empty
        // list yields an empty array and a single step yields {0}. A zero distance makes the
        // middle entries non-finite, though the last is still 1.
        int itemCount = states.size();
        float[] fractions = new float[itemCount];
        for (int i = 1; i < itemCount; i++) {
            int previousIndex = i - 1;
            CarouselState previousState = (CarouselState) states.get(previousIndex);
            CarouselState currentState = (CarouselState) states.get(i);
            float itemDistance = isStartState ? currentState.getCenterItem().centerPosition - previousState.getCenterItem().centerPosition : previousState.getFocalItem().centerPosition - currentState.getFocalItem().centerPosition;
            float fractionDelta = itemDistance / distance;
            fractions[i] = (i == itemCount - 1) ? 1.0f : fractions[previousIndex] + fractionDelta;
        }
        return fractions;
    }

    public static CarouselState moveItem(CarouselState currentState, int fromIndex, int toIndex, float startOffset, int focalStart, int focalEnd, float highlightStart) {
        // Works on a copy, so the source state is untouched. The removal happens first, so toIndex
        // counts positions in the list without the moved item.
        ArrayList carouselItems = new ArrayList(currentState.getItems());
        carouselItems.add(toIndex, (CarouselItem) carouselItems.remove(fromIndex));
        CarouselStateBuilder builder = new CarouselStateBuilder(currentState.containerSize, highlightStart);
        // Items are laid end to end from startOffset. With startOffset 0 and sizes 40 and 60, the
        // keylines land at 20 and 70.
        float offset = startOffset;
        for (int i = 0; i < carouselItems.size(); i++) {
            CarouselItem item = (CarouselItem) carouselItems.get(i);
            float width = item.size;
            boolean isItemInFocal = i >= focalStart && i <= focalEnd;
            builder.addKeyline(width / 2.0f + offset, item.cutoff, width, isItemInFocal, item.isAnchor, item.maskStart, 0.0f, 0.0f);
            offset += item.size;
        }
        return builder.build();
    }

    public static CarouselState shiftItems(CarouselState state, float shift, float focalCenter, boolean scrollLeft, float minItemSize) {
        ArrayList newItems = new ArrayList(state.getItems());
        CarouselStateBuilder builder = new CarouselStateBuilder(state.containerSize, focalCenter);
        // Every non-anchor item shrinks by shift divided by the number of non-anchor items.
        int nonAnchorCount = 0;
        for (Object o : newItems) {
            if (!((CarouselItem) o).isAnchor) {
                nonAnchorCount++;
            }
        }
        // This is float division, so a state made only of anchors raises no exception. The value
        // is then never read, because only non-anchor items use it.
        float deltaPerItem = shift / nonAnchorCount;
        // When scrolling left, non-anchor items start after a gap of shift. Example: shift 30 and
        // three non-anchor items of size 100 give sizes of 90 and centres at 75, 165 and 255.
        // Without scrollLeft the centres are 45, 135 and 225.
        float currentOffset = scrollLeft ? shift : 0.0f;
        for (int i = 0; i < newItems.size(); i++) {
            CarouselItem item = (CarouselItem) newItems.get(i);
            if (item.isAnchor) {
                builder.addKeyline(item.offset, item.cutoff, item.size, false, true, item.maskStart, 0.0f, 0.0f);
            } else {
                boolean isInFocalRange = i >= state.focalStart && i <= state.focalEnd;
                float shrunkItemSize = item.size - deltaPerItem;
                float newCutoff = CarouselStrategy.computeFraction(shrunkItemSize, state.containerSize, minItemSize);
                float newCenterPosition = (shrunkItemSize / 2.0f) + currentOffset;
                // t1 is how far the item's keyline moved. Only one of the last two keyline
                // arguments receives it: the first when scrolling left, and the second otherwise.
                float t1 = newCenterPosition - item.offset;
                float maskStart = item.maskStart;
                float flipStart = t1;
                float flipEnd = t1;
                if (!scrollLeft) {
                    flipStart = 0.0f;
                }
                if (scrollLeft) {
                    flipEnd = 0.0f;
                }
                builder.addKeyline(newCenterPosition, newCutoff, shrunkItemSize, isInFocalRange, false, maskStart, flipStart, flipEnd);
                currentOffset += shrunkItemSize;
            }
        }
        return builder.build();
    }

    public final CarouselState getEndState() {
        return (CarouselState) Helpers.getFromEnd(1, this.endStateSteps);
    }

    /**
     * Keys are positions 0 to phaseId - 1, walked in reverse when isLeft, where distance also
     * turns negative. The first pass hands end steps in order to positions beyond pivotPosition -
     * endDistance, or to the last endStateSteps.size() loop indices. The second pass walks back,
     * hands out start steps by the matching rules, and overwrites any end entry with the same key.
     * Both counters pass through IntMath.clamp between 0 and size - 1. A phaseId of 0 or less
     * gives an empty map.
     */
    public final HashMap<Integer, CarouselState> mapSteps(int phaseId, int phaseSize, int pivotPosition, boolean isLeft) {
        float itemSize = this.centerState.containerSize;
        HashMap<Integer, CarouselState> stateMap = new HashMap<>();
        int endStateIndex = 0;
        int mappedPosition;
        for (int i = 0; i < phaseId; i++) {
            mappedPosition = isLeft ? phaseId - i - 1 : i;
            float distance = mappedPosition * itemSize * (isLeft ? -1 : 1);
            if (distance > pivotPosition - this.endDistance || i >= phaseId - this.endStateSteps.size()) {
                stateMap.put(mappedPosition, this.endStateSteps.get(IntMath.clamp(endStateIndex, 0, this.endStateSteps.size() - 1)));
                endStateIndex++;
            }
        }
        int startStateIndex = 0;
        for (int i = phaseId - 1; i >= 0; i--) {
            mappedPosition = isLeft ? phaseId - i - 1 : i;
            float distance = mappedPosition * itemSize * (isLeft ? -1 : 1);
            if (distance < phaseSize + this.startDistance || i < this.startStateSteps.size()) {
                stateMap.put(mappedPosition, this.startStateSteps.get(IntMath.clamp(startStateIndex, 0, this.startStateSteps.size() - 1)));
                startStateIndex++;
            }
        }
        return stateMap;
    }

    public final CarouselState interpolate(float phaseProgress, float startBoundary, float endBoundary) {
        // Each impact zone starts at its boundary and is as wide as that side's travel. Progress
        // between the two zones returns the centerState instance itself.
        float startImpactStart = startBoundary + this.startDistance;
        float endImpactStart = endBoundary - this.endDistance;
        float startItemSize = getStartState().getFirstItem().startEdge;
        float endItemSize = getEndState().getLastItem().endEdge;
        // When the travel equals the outer edge of the first or last item, the zone is widened by
        // that same amount, which doubles its width.
        if (this.startDistance == startItemSize) {
            startImpactStart += startItemSize;
        }
        if (this.endDistance == endItemSize) {
            endImpactStart -= endItemSize;
        }
        List<CarouselState> stateSteps;
        float[] fractions;
        float fractionIndex;
        if (phaseProgress < startImpactStart) {
            // Progress maps clamped from 1 at startBoundary to 0 at the zone's inner edge. The end
            // side maps the other way, from 0 at its inner edge to 1 at endBoundary, so fraction 0
            // always sits next to the centre region.
            fractionIndex = AnimationUtils2.mapRangeClamped(1.0f, 0.0f, startBoundary, startImpactStart, phaseProgress);
            stateSteps = this.startStateSteps;
            fractions = this.startFractions;
        } else if (phaseProgress > endImpactStart) {
            fractionIndex = AnimationUtils2.mapRangeClamped(0.0f, 1.0f, endImpactStart, endBoundary, phaseProgress);
            stateSteps = this.endStateSteps;
            fractions = this.endFractions;
        } else {
            return this.centerState;
        }
        int stateSize = stateSteps.size();
        float previousValue = fractions[0];
        float[] result;
        int i = 1;
        // Find the pair of steps around fractionIndex: {local progress, from index, to index}.
        while (true) {
            // Example: with fractions {0, 0.3, 0.6, 1} and fractionIndex 0.45, the search stops at
            // i = 2 and gives local progress (0.45 - 0.3) / 0.3 = 0.5 between steps 1 and 2. If
            // nothing matches, or there is only one step, step 0 is blended with itself at 0.
            if (i < stateSize) {
                float currentValue = fractions[i];
                if (fractionIndex <= currentValue) {
                    result = new float[]{AnimationUtils2.mapRangeClamped(0.0f, 1.0f, previousValue, currentValue, fractionIndex), i - 1, i};
                    break;
                }
                i++;
                previousValue = currentValue;
            } else {
                result = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
        }

        return CarouselState.interpolateStates(stateSteps.get((int) result[1]), stateSteps.get((int) result[2]), result[0]);
    }

    public final CarouselState getStartState() {
        return (CarouselState) Helpers.getFromEnd(1, this.startStateSteps);
    }
}
