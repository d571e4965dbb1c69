/*
 * Collects media session commands in a HashSet and builds a CommandSet from it. Starting from an
 * existing CommandSet copies its commands into a new set, so edits here do not change that set.
 */
package unnamed;

import androidx.media3.session.SessionCommand;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionCommandsBuilder {
    private final Set<SessionCommand> commands;

    public SessionCommandsBuilder(CommandSet commandSet) {
        commandSet.getClass();
        this.commands = new HashSet<>(commandSet.commands);
    }

    public final void addCommand(SessionCommand command) {
        command.getClass();
        // The HashSet ignores a command equal to one already present, so adding it twice has no
        // effect.
        this.commands.add(command);
    }

    public final void addCommandCodes(List list) {
        for (int i = 0; i < list.size(); i++) {
            this.commands.add(new SessionCommand(((Integer) list.get(i)).intValue()));
        }
    }

    public final CommandSet build() {
        return new CommandSet(this.commands);
    }

    public final void removeCommandByCode(int code) {
        for (SessionCommand sessionCommand : this.commands) {
            // Removes only the first command, in set iteration order, whose a equals code.
            // Returning right after the removal keeps the loop from continuing over the modified
            // set.
            if (sessionCommand.a == code) {
                this.commands.remove(sessionCommand);
                return;
            }
        }
    }

    public SessionCommandsBuilder() {
        this.commands = new HashSet<>();
    }
}
