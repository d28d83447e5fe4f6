/*
 * Computes a diff between two indexed lists that subclasses describe through sizes and item
 * comparisons. calculateDiff keeps a stack of old/new index ranges, starting with the whole of
 * both lists. For each range it searches forward and backward at once for a middle snake, records
 * the snake's diagonal of matching items and pushes the parts before and after it. A range where
 * one side is empty, or where no overlap is found within maxD rounds, goes into a pool and its
 * object is reused. The diagonals are sorted and handed to DiffResult together with both search
 * arrays.
 */
package com.selrabex.fotoaikeyboard.diff;

import com.selrabex.fotoaikeyboard.arrays.CenteredArray;
import com.selrabex.fotoaikeyboard.compare.SnakeComparator;
import com.selrabex.fotoaikeyboard.diffing.DiffResult;

import java.util.ArrayList;
import java.util.Collections;

public abstract class DiffEngine {

    /**
     * Shared comparator used to order the collected diagonals before the result is built.
     */
    public static final SnakeComparator snakeComparator = new SnakeComparator(1);

    public void onSnake(int x, int y) {
    }

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * The only comparison calculateDiff calls, with an old position and a new position inside the
     * current range.
     */
    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean equalsItem(Object oldItem, Object newItem);

    public abstract boolean equalsContent(Object oldItem, Object newItem);

    public abstract int getOldSize();

    public abstract int getNewSize();

    // Splits the ranges with a middle-snake search that runs forward and backward at the same time
    public static DiffResult calculateDiff(DiffEngine diffEngine) {
        int oldSize = diffEngine.getOldSize();
        int newSize = diffEngine.getNewSize();
        ArrayList diagonals = new ArrayList();
        ArrayList stack = new ArrayList();
        // The search starts from a single range covering both full lists.
        Range fullRange = new Range();
        fullRange.oldStart = 0;
        fullRange.oldEnd = oldSize;
        fullRange.newStart = 0;
        fullRange.newEnd = newSize;
        stack.add(fullRange);
        // Half the total size, rounded up, bounds d; for old 3 and new 4, max is 4 and each array
        // gets 9 slots, enough for diagonals -4 to 4.
        int max = (oldSize + newSize + 1) / 2;
        int arraySize;
        CenteredArray forward = new CenteredArray(arraySize = max * 2 + 1);
        CenteredArray backward = new CenteredArray(arraySize);
        // Range objects dropped from the stack are kept here so later left parts can reuse them.
        ArrayList rangePool = new ArrayList();
        ArrayList nextStack;
        for (; !stack.isEmpty(); stack = nextStack) {
            // Pops the last pushed range, so the right part of each split is searched before its
            // left part.
            Range range = (Range) stack.remove(stack.size() - 1);
            ArrayList stackRef;
            ArrayList poolRef;
            Snake snake;
            search: {
                // With an empty side there is nothing to match, so the range gets no snake and
                // falls through to the pool.
                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                    int rangeOldSize = range.oldSize();
                    int maxD = (range.newSize() + rangeOldSize + 1) / 2;
                    // The forward array is seeded at diagonal 1 with oldStart, and the backward
                    // array at diagonal 1 with oldEnd. At d 0, k 0 then takes its start from k + 1
                    // and begins exactly at the range corner.
                    int oldStart = range.oldStart;
                    ((int[]) forward.data)[forward.mid + 1] = oldStart;
                    int oldEnd = range.oldEnd;
                    ((int[]) backward.data)[backward.mid + 1] = oldEnd;
                    int d = 0;
                    dLoop: while (d < maxD) {
                        // With an odd size difference, a forward path can first meet a backward
                        // path during the forward pass; with an even one, the backward pass does
                        // this check.
                        int checkBackward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1 ? 1 : 0;
                        int delta = range.oldSize() - range.newSize();
                        int minusD = -d;
                        int k = minusD;
                        int savedMaxD;
                        Snake found;
                        while (true) {
                            if (k <= d) {
                                int startX;
                                int x;
                                // At k equal to -d the step must come from k + 1, which is a move
                                // down. At k equal to d it must come from k - 1, which is a move
                                // right with x + 1. Otherwise the diagonal that reached further in
                                // x is used.
                                if (k != minusD && (k == d || forward.get(k + 1) <= forward.get(k - 1))) {
                                    startX = forward.get(k - 1);
                                    x = startX + 1;
                                } else {
                                    startX = forward.get(k + 1);
                                    x = startX;
                                }
                                int newStart = range.newStart;
                                savedMaxD = maxD;
                                // Diagonal k is (x - oldStart) - (y - newStart); for example, with
                                // both starts 0, x 2 on k 1 gives y 1.
                                int y = x - range.oldStart + newStart - k;
                                // A step from k + 1 keeps x and moves down one row, so the point
                                // before it is one row up; at d 0 there is no step.
                                int startY = d != 0 && x == startX ? y - 1 : y;
                                stackRef = stack;
                                // Follows matching items along the diagonal; this run is the snake
                                // itself.
                                for (; x < range.oldEnd && y < range.newEnd && diffEngine.areItemsTheSame(x, y); x++, y++) {}
                                int[] forwardData = (int[]) forward.data;
                                poolRef = rangePool;
                                forwardData[forward.mid + k] = x;
                                if (checkBackward != 0) {
                                    int backwardK = delta - k;
                                    // The backward search for this diagonal is at delta - k and
                                    // has only finished d - 1 rounds. Its range is therefore -d +
                                    // 1 to d - 1, and the paths overlap once it has reached x or
                                    // less.
                                    if (backwardK >= minusD + 1 && backwardK <= d - 1 && backward.get(backwardK) <= x) {
                                        found = new Snake();
                                        found.startX = startX;
                                        found.startY = startY;
                                        found.endX = x;
                                        found.endY = y;
                                        found.reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                                maxD = savedMaxD;
                                stack = stackRef;
                                rangePool = poolRef;
                                continue;
                            }
                            poolRef = rangePool;
                            stackRef = stack;
                            savedMaxD = maxD;
                            found = null;
                            break;
                        }
                        if (found == null) {
                            // Even size differences are checked for overlap here, mirroring the
                            // odd case in the forward pass.
                            int checkForward = (range.oldSize() - range.newSize()) % 2 == 0 ? 1 : 0;
                            int backDelta = range.oldSize() - range.newSize();
                            int backK = minusD;
                            while (true) {
                                if (backK <= d) {
                                    int backStartX;
                                    int backX;
                                    // Mirrors the forward choice, but x moves toward the range
                                    // start, so the step from k - 1 reduces x by one.
                                    if (backK != minusD && (backK == d || backward.get(backK + 1) >= backward.get(backK - 1))) {
                                        backStartX = backward.get(backK - 1);
                                        backX = backStartX - 1;
                                    } else {
                                        backStartX = backward.get(backK + 1);
                                        backX = backStartX;
                                    }
                                    // On backward diagonal k, (oldEnd - x) - (newEnd - y) equals
                                    // k; for example, oldEnd 5, newEnd 4, x 3 and k 1 give y 3.
                                    int backY = range.newEnd - (range.oldEnd - backX - backK);
                                    // A step from k + 1 keeps x, so the point before it lies one
                                    // row further down.
                                    int backStartY = d != 0 && backX == backStartX ? backY + 1 : backY;
                                    // Walks back while the items just before the point match.
                                    for (; backX > range.oldStart && backY > range.newStart
                                            && diffEngine.areItemsTheSame(backX - 1, backY - 1); backX--, backY--) {}
                                    ((int[]) backward.data)[backward.mid + backK] = backX;
                                    if (checkForward == 0) {
                                        backK += 2;
                                        continue;
                                    }
                                    int forwardK = backDelta - backK;
                                    // The forward search must have reached at least backX on the
                                    // same diagonal for the two paths to meet.
                                    if (forwardK < minusD || forwardK > d || forward.get(forwardK) < backX) {
                                        backK += 2;
                                        continue;
                                    }
                                    // A reverse snake runs from where the backward walk stopped to
                                    // the point before its last step, so its extra step sits at
                                    // the end.
                                    found = new Snake();
                                    found.startX = backX;
                                    found.startY = backY;
                                    found.endX = backStartX;
                                    found.endY = backStartY;
                                    found.reverse = true;
                                } else {
                                    found = null;
                                }
                                if (found != null) {
                                    break;
                                }
                                // No overlap at this d in either pass, so the search widens by one
                                // edit and tries again.
                                d++;
                                maxD = savedMaxD;
                                stack = stackRef;
                                rangePool = poolRef;
                                continue dLoop;
                            }
                        }
                        snake = found;
                        break search;
                    }
                }
                poolRef = rangePool;
                stackRef = stack;
                snake = null;
            }
            ArrayList pool;
            if (snake != null) {
                // Snakes with no matching run add no diagonal but still split the range.
                if (snake.getDiagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    // If both spans are equal, the whole snake is diagonal. Otherwise a forward
                    // snake starts with one extra step, which is skipped on the longer axis. For
                    // example, (2,3) to (5,7) gives Diagonal(2, 4, 3). Reverse snakes keep their
                    // start, because their extra step is at the end.
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new Diagonal(startX, startY, snake.getDiagonalSize())
                            : yDiff > xDiff ? new Diagonal(startX, ++startY, snake.getDiagonalSize())
                            : new Diagonal(++startX, startY, snake.getDiagonalSize()) : new Diagonal(startX, startY, xDiff));
                }
                Range leftRange;
                // Takes a pooled Range when one is available, else allocates a new one.
                if (poolRef.isEmpty()) {
                    leftRange = new Range();
                    pool = poolRef;
                } else {
                    int last = poolRef.size() - 1;
                    pool = poolRef;
                    leftRange = (Range) pool.remove(last);
                }
                // The left part covers from the range start up to where the snake begins.
                leftRange.oldStart = range.oldStart;
                leftRange.newStart = range.newStart;
                leftRange.oldEnd = snake.startX;
                leftRange.newEnd = snake.startY;
                nextStack = stackRef;
                nextStack.add(leftRange);
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                // The popped Range object is reused as the right part, from the snake end to the
                // original range end.
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                nextStack.add(range);
            } else {
                nextStack = stackRef;
                pool = poolRef;
                // A range with no snake is not split further, and its object goes back for reuse.
                pool.add(range);
            }
            rangePool = pool;
        }
        // Diagonals arrive in search order, not in position order, so they are sorted before
        // building the result.
        Collections.sort(diagonals, snakeComparator);
        return new DiffResult(diffEngine, diagonals, (int[]) forward.data, (int[]) backward.data);
    }
}
