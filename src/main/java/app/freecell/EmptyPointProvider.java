/*
 * Supplies new board margins whose configuration holds two zero values on each get call, once the
 * module is confirmed non-null.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import config.Config;
import game.board.Board;

public final class EmptyPointProvider implements Provider {

    public final FreecellModule module;

    public EmptyPointProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new Board.Margins(new Config(0.0F, 0.0F));
    }
}
